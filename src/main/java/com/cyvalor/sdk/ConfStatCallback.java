/*
 * Callback for a conference statistics request: onError on failure, or onSuccess with a non-null
 * report.
 */
package com.cyvalor.sdk;

import org.jetbrains.annotations.NotNull;

public interface ConfStatCallback {
    void onError();
    void onSuccess(@NotNull ConfStatsReport report);
}
