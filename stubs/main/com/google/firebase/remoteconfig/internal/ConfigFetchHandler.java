// Stand-in for Firebase Remote Config's ConfigFetchHandler, which no registry serves (nothing is fetched).
package com.google.firebase.remoteconfig.internal;

/** Fetches configs from the backend; FetchResponse is one fetch's result. */
public class ConfigFetchHandler {
    public static class FetchResponse {
    }
}
