/*
 * Receives an install-referrer broadcast and turns its referrer string into conference settings.
 * It reads the string from one of two extras, URL-decodes it, and checks it against a URL-like
 * pattern. It then parses the host, the path and the query parameters, and writes them to the
 * injected SettingsRepository only when both a conference id and a password are present.
 */
package com.cyvalor.core.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import com.cyvalor.CyvaLorApplication;
import com.cyvalor.core.domain.repository.SettingsRepository;
import com.cyvalor.core.util.appevents.EventsProducer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class InstallReferrer extends BroadcastReceiver {
    private static final String TAG = "InstallReferrer";

    /**
     * The whole string must match: an optional scheme ending in "//", a dotted host whose last
     * label has 2 to 6 letters, then optional path and query characters.
     */
    private static final String VM_REFERRER_REGEX = "^((.*[:])\\/\\/)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&\\/\\/=]*)";
    private static final Pattern VM_REFERRER_PATTERN = Pattern.compile(VM_REFERRER_REGEX,
            Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);

    @Inject
    SettingsRepository settings;
    
    @Override
    public void onReceive(Context context, Intent intent) {
        BaseBundle extras = intent.getExtras();

        if (extras == null) {
            return;
        }

        CyvaLorApplication app = (CyvaLorApplication) context.getApplicationContext();
        // The settings field is only filled here, so it must not be read before this call. A
        // broadcast with no extras returns before injection.
        app.getAppComponent().inject(this);

        String refString = extras.getString("referrer");
        // Only whether the extra is present is logged, not its value.
        EventsProducer.i(TAG, "Received referrer: " + (refString != null));

        if (refString == null) {
            // A second extra key is tried when "referrer" is absent. If both are missing, nothing
            // is stored.
            refString = extras.getString("refstr");
        }

        if (refString == null) {
            return;
        }

        // A missing prefix is only logged. Processing continues with the same string.
        if (!refString.startsWith("cyvalor")) {
            EventsProducer.w(TAG, "Received unknown referrerString");
        }

        try {
            // Decoding runs before matching, so percent-encoded separators are real characters by
            // then. If decoding fails, the raw string is kept.
            refString = URLDecoder.decode(refString, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Matcher matcher = VM_REFERRER_PATTERN.matcher(refString);

        // A non-matching string is dropped without a log entry.
        if (matcher.matches()) {
            Uri parameter = Uri.parse(refString);
            String serverName = parameter.getHost();
            StringBuilder serverUrl = new StringBuilder();
            String confId = parameter.getQueryParameter("conf");
            String confPass = parameter.getQueryParameter("pwd");
            String userName = parameter.getQueryParameter("name");

            // Each value has a second parameter name that is used when the first is missing or
            // empty.
            if (confId == null || confId.isEmpty()) {
                confId = parameter.getQueryParameter("confid");
            }

            if (confPass == null || confPass.isEmpty()) {
                confPass = parameter.getQueryParameter("confpass");
            }

            if (userName == null || userName.isEmpty()) {
                userName = parameter.getQueryParameter("username");
            }

            // Service path is every path segment except the last one
            List<String> segments = parameter.getPathSegments();
            // All path segments except the last are joined with "/". For example, segments a, b
            // and join give "a/b", and a single segment gives an empty service path.
            List<String> subSegments = segments.subList(0, Math.max(0, segments.size() - 1));

            for (int p = 0; p < subSegments.size(); ++p) {
                String pathItem = subSegments.get(p);
                serverUrl.append(pathItem);

                if (p < subSegments.size() - 1) {
                    serverUrl.append("/");
                }
            }

            // Nothing is written unless both the id and the password are non-empty. The user name
            // is optional.
            if (confId == null || confId.isEmpty() || confPass == null || confPass.isEmpty()) {
                EventsProducer.w(TAG, "Conference ID and Password missing.");
            } else {
                if (userName != null && !userName.isEmpty()) {
                    settings.setEnterConfUserName(userName);
                }

                // The host may be null if the parsed URI has no authority. It is stored as is.
                settings.setActiveServerName(serverName);
                settings.setUrlService(serverUrl.toString());
                settings.setEnterConfId(confId);
                settings.setEnterConfPassword(confPass);
                EventsProducer.i(TAG,
                        "new parameters server: " + serverName + " name: " + settings.getParticipantName());
            }
        }
    }
}
