// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.utils;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/** XMPP date-time (XEP-0082). */
public final class DateTimeFormat {
    private DateTimeFormat() {}

    public static Date parse(String stamp) {
        if (stamp == null) return null;
        try {
            return Date.from(OffsetDateTime.parse(stamp.trim(), DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String format(Date date) { return date.toInstant().toString(); }
}
