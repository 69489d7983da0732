/*
 * Pairs one PostHogUtil event with its EventPayload and two long values, addTime and endTime.
 */
package com.app.business.base.module.utils.posthog;

import androidx.annotation.Keep;

import analytics.EventPayload;

@Keep
public class CachePostHogRecord {
    public PostHogUtil.PostHogEvent event;
    public EventPayload postHogRecord;

    public long addTime;
    public long endTime;
}
