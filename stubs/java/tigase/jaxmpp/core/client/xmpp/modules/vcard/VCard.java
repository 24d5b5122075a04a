// Stand-in for the tigase jaxmpp XMPP client library (own code written from this app's callers, not the original).
package tigase.jaxmpp.core.client.xmpp.modules.vcard;

import tigase.jaxmpp.core.client.xml.Element;
import tigase.jaxmpp.core.client.xml.XMLException;

/** The fields of a vcard-temp (XEP-0054) card that the app reads. */
public class VCard {
    private String fullName;
    private String homeEmail;
    private String workEmail;
    private String homeTelMsg;
    private String workTelMsg;

    /**
     * Reads only the full name, email addresses and numbers marked MSG, treating any entry without
     * WORK as home; the library's card also keeps other vcard-temp fields, which this stub drops.
     */
    public static VCard fromElement(Element vcard) throws XMLException {
        VCard c = new VCard();
        Element fn = vcard.getFirstChild("FN");
        c.fullName = fn == null ? null : fn.getValue();
        for (Element email : vcard.getChildren("EMAIL")) {
            Element id = email.getFirstChild("USERID");
            if (id == null) continue;
            if (email.getFirstChild("WORK") != null) c.workEmail = id.getValue(); else c.homeEmail = id.getValue();
        }
        for (Element tel : vcard.getChildren("TEL")) {
            Element number = tel.getFirstChild("NUMBER");
            if (number == null || tel.getFirstChild("MSG") == null) continue;
            if (tel.getFirstChild("WORK") != null) c.workTelMsg = number.getValue(); else c.homeTelMsg = number.getValue();
        }
        return c;
    }

    public String getFullName() { return fullName; }

    public void setFullName(String fullName) { this.fullName = fullName; }

    public String getHomeEmail() { return homeEmail; }

    public String getWorkEmail() { return workEmail; }

    public String getHomeTelMsg() { return homeTelMsg; }

    public String getWorkTelMsg() { return workTelMsg; }
}
