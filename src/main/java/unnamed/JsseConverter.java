package unnamed;

/**
 * Base of the converters between the JSSE types and their BouncyCastle forms.
 */
public abstract class JsseConverter {
}
