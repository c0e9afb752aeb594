// Stand-in for com.facebook.login.LoginClient (Facebook Login SDK).
package com.facebook.login;

/** The login client; Request is one login request. */
public class LoginClient {
    public static class Request {
        public String applicationId;
        public String nonce;
    }
}
