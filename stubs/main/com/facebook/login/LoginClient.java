// Stand-in for com.facebook.login.LoginClient (Facebook Login SDK, shrunk: Request.d = applicationId, Request.s = nonce).
package com.facebook.login;

/** The login client; Request is one login request. */
public class LoginClient {
    public static class Request {
        public String d;
        public String s;
    }
}
