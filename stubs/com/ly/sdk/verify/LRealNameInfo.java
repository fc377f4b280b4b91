/* Stand-in for the host SDK framework (LYSDK), which cannot be had here: only what the plug-in and its example use. */
package com.ly.sdk.verify;

public class LRealNameInfo {
    public static final int AGE_TYPE_UN_REALNAME = 0;
    public static final int AGE_TYPE_NONAGE = 1;
    public static final int AGE_TYPE_ADULT = 2;
    public static final int AGE_TYPE_8 = 3;
    public static final int AGE_TYPE_16 = 4;
    public static final int AGE_TYPE_18 = 5;

    private final boolean realName;
    private final String birthday;
    private final int ageType;
    private final int age;

    public LRealNameInfo(boolean realName, String birthday, int ageType, int age) {
        this.realName = realName;
        this.birthday = birthday;
        this.ageType = ageType;
        this.age = age;
    }

    public LRealNameInfo(boolean realName, int age) {
        this(realName, "", AGE_TYPE_UN_REALNAME, age);
    }

    @Override
    public String toString() {
        return "realName=" + realName + " birthday=" + birthday + " ageType=" + ageType + " age=" + age;
    }
}
