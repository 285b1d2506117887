/*
 * Holds the real-name answer as Gson fills it from the server's JSON, with field names matching
 * its keys. Callers set age afterwards from id_card.
 */
package com.zenrotor.huounion.sdk.domain;

/**
 * A member's real-name record; status 1 when there is one, 0 when not.
 */
public class RealResultBean {
    /**
     * Only when this is 1 does HuoUnionHelper.queryRealNameState compute the age.
     */
    private int status;
    private String real_name;
    private String id_card;
    private String birthday;
    private int age;

    public int getStatus() {
        return status;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getId_card() {
        return id_card;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
