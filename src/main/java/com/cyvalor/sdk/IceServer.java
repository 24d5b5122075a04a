/*
 * Value object for an ICE server entry: a list of URLs plus an optional user name and credential,
 * created through the nested Builder. asString() and toString() render the same fields in two
 * formats.
 */
package com.cyvalor.sdk;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

public class IceServer {
    List<String> urls;
    String userName;
    String credential;


    public String asString() {
        StringBuilder sb = new StringBuilder();
        sb.append("urls: ");
        // urls must be set first, because a null list throws NullPointerException in this loop.
        for (String s : urls) {
            sb.append(s).append(" ");
        }

        // With urls a and b, user u and credential c, the result is "urls: a b username:
        // upassword: c"; a null name or credential drops that part.
        if (userName != null) {
            sb.append("username: ");
            sb.append(userName);
        }

        if (credential != null) {
            sb.append("password: ");
            sb.append(credential);
        }

        return sb.toString();
    }

    @NonNull
    @Override
    public String toString() {
        return "IceServer{" +
                "userName='" + userName + '\'' +
                ", credential='" + credential + '\'' +
                ", urls=" + urls +
                '}';
    }

    public static class Builder {

        private List<String> urls;
        private String userName;
        private String password;

        public IceServer createIceServer() {
            IceServer iceServer = new IceServer();
            // Assigns the builder's list itself, so servers built from one builder share that
            // list.
            iceServer.urls = urls;
            iceServer.userName = userName;
            iceServer.credential = password;
            return iceServer;
        }
        public static Builder builder() {
            return new Builder();
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setUrls(String ...urls) {
            // Arrays.asList returns a fixed-size list backed by the argument array; adding or
            // removing elements throws UnsupportedOperationException.
            this.urls = Arrays.asList(urls);
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }
    }
}
