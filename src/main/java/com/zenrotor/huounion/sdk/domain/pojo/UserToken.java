/*
 * Holds the login answer as Gson reads it. NetworkApi sends its cp_user_token in the token header
 * of every later request.
 */
package com.zenrotor.huounion.sdk.domain.pojo;

/**
 * The member that the union's server made of a channel login.
 */
public class UserToken {
    public String cp_mem_id;
    public String cp_user_token;
    public String agent_id;
    public AuthInfo authInfo;

    public static class AuthInfo {
        public boolean isAuthentication;
        public String realname;
        public String idNumber;
        public String birthday;
    }
}
