/*
 * Converts SNI server names, SNI matchers and ALPN protocol selectors between the JDK's
 * javax.net.ssl types and Bouncy Castle's JSSE types. Each direction has its own adapter class.
 * Before wrapping, each converter checks whether its input is already an adapter from the opposite
 * direction and unwraps it, so round trips do not stack wrappers. Name conversions pick a
 * host-name class for HOST_NAME_TYPE and a generic type-plus-bytes class for any other type.
 */
package unnamed;

import java.util.function.BiFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIMatcher;
import javax.net.ssl.SNIServerName;

import org.bouncycastle.jsse.BCApplicationProtocolSelector;
import org.bouncycastle.jsse.BCSNIHostName;
import org.bouncycastle.jsse.BCSNIMatcher;
import org.bouncycastle.jsse.BCSNIServerName;

public abstract class SniConverter extends JsseConverter
{
    /**
     * The server-name type that the converters map to SNIHostName and BCSNIHostName. Names of all
     * other types keep their raw encoding.
     */
    public static final int HOST_NAME_TYPE;
    
    static {
        HOST_NAME_TYPE = 0;
    }
    
    /**
     * Null maps to null, and a function that already wraps a selector gives back that selector.
     */
    public static <T> BCApplicationProtocolSelector<T> toBcProtocolSelector(final BiFunction<T, List<String>, String> biFunction) {
        if (biFunction == null) {
            return null;
        }
        if (biFunction instanceof BiFunctionSelectorAdapter) {
            return (BCApplicationProtocolSelector<T>)((BiFunctionSelectorAdapter)biFunction).selector;
        }
        return new ProtocolSelectorAdapter<T>(biFunction);
    }
    
    /**
     * Mirror of toBcProtocolSelector: null maps to null, and a selector that wraps a function
     * gives back that function.
     */
    public static <T> BiFunction<T, List<String>, String> toBiFunction(final BCApplicationProtocolSelector<T> o) {
        if (o == null) {
            return null;
        }
        if (o instanceof ProtocolSelectorAdapter) {
            return ((ProtocolSelectorAdapter)o).function;
        }
        return new BiFunctionSelectorAdapter<T>(o);
    }
    
    /**
     * A name of type 0 becomes an SNIHostName built from the encoded bytes, and the JDK
     * constructor rejects bytes that do not form a valid host name with IllegalArgumentException.
     * A name of any other type becomes a BcServerName with the same type and bytes.
     */
    public static SNIServerName toJdkServerName(final BCSNIServerName bcsniServerName) {
        if (bcsniServerName == null) {
            return null;
        }
        final int type = bcsniServerName.getType();
        final byte[] encoded = bcsniServerName.getEncoded();
        if (type != SniConverter.HOST_NAME_TYPE) {
            return new BcServerName(type, encoded);
        }
        return new SNIHostName(encoded);
    }
    
    /**
     * The argument must be a collection of SNIMatcher. Null or empty input gives an immutable
     * empty list.
     */
    public static List<BCSNIMatcher> toBcMatchers(final Object o) {
        final Collection<SNIMatcher> c = (Collection<SNIMatcher>)o;
        if (c == null || c.isEmpty()) {
            return Collections.emptyList();
        }
        final ArrayList<BCSNIMatcher> list = new ArrayList<BCSNIMatcher>(c.size());
        for (final SNIMatcher sniMatcher : c) {
            BCSNIMatcher converted;
            // Null elements are kept as nulls, so the unmodifiable result has the same size and
            // order as the input.
            if (sniMatcher == null) {
                converted = null;
            }
            else if (sniMatcher instanceof SniMatcherAdapter) {
                converted = ((SniMatcherAdapter)sniMatcher).matcher;
            }
            else {
                converted = new BcSniMatcherAdapter(sniMatcher);
            }
            list.add(converted);
        }
        return Collections.unmodifiableList(list);
    }
    
    /**
     * Converts each JDK server name to a BCSNIServerName: type 0 gives BCSNIHostName and any other
     * type gives TrustManagerDefaults.UnknownServerName. Null or empty input gives an immutable
     * empty list, and null elements stay null.
     */
    public static List<BCSNIServerName> toBcServerNames(final Object o) {
        final Collection<SNIServerName> c = (Collection<SNIServerName>)o;
        if (c == null || c.isEmpty()) {
            return Collections.emptyList();
        }
        final ArrayList<BCSNIServerName> list = new ArrayList<BCSNIServerName>(c.size());
        for (final SNIServerName sniServerName : c) {
            BCSNIServerName converted;
            if (sniServerName == null) {
                converted = null;
            }
            else {
                final int type = sniServerName.getType();
                final byte[] encoded = sniServerName.getEncoded();
                if (type != SniConverter.HOST_NAME_TYPE) {
                    converted = new TrustManagerDefaults.UnknownServerName(type, encoded);
                }
                else {
                    converted = new BCSNIHostName(encoded);
                }
            }
            list.add(converted);
        }
        return Collections.unmodifiableList(list);
    }
    
    /**
     * Exposes a Bouncy Castle selector as a BiFunction, forwarding apply to select.
     */
    public static final class BiFunctionSelectorAdapter<T> implements BiFunction<T, List<String>, String>
    {
        public final BCApplicationProtocolSelector<T> selector;
        
        public BiFunctionSelectorAdapter(final BCApplicationProtocolSelector<T> selector) {
            super();
            this.selector = selector;
        }
        
        @Override
        public final String apply(final T t, final List<String> list) {
            return this.selector.select(t, list);
        }
    }
    
    /**
     * A concrete subclass is needed because SNIServerName is abstract. It carries any type other
     * than 0 along with its raw bytes.
     */
    public static final class BcServerName extends SNIServerName
    {
        public BcServerName(final int n, final byte[] array) {
            super(n, array);
        }
    }
    
    public static final class BcSniMatcherAdapter extends BCSNIMatcher
    {
        public final SNIMatcher matcher;
        
        public BcSniMatcherAdapter(final SNIMatcher matcher) {
            // The matcher must be non-null because its type is read here; toBcMatchers never
            // passes null.
            super(matcher.getType());
            this.matcher = matcher;
        }
        
        @Override
        public final boolean matches(final BCSNIServerName bcsniServerName) {
            // Converts the Bouncy Castle name, null included, back to a JDK name before asking the
            // JDK matcher.
            return this.matcher.matches(SniConverter.toJdkServerName(bcsniServerName));
        }
    }
    
    /**
     * Exposes a BiFunction as a Bouncy Castle selector, forwarding select to apply.
     */
    public static final class ProtocolSelectorAdapter<T> implements BCApplicationProtocolSelector<T>
    {
        public final BiFunction<T, List<String>, String> function;
        
        public ProtocolSelectorAdapter(final BiFunction<T, List<String>, String> function) {
            super();
            this.function = function;
        }
        
        @Override
        public final String select(final T t, final List<String> list) {
            return this.function.apply(t, list);
        }
    }
    
    /**
     * Exposes a Bouncy Castle matcher as a JDK SNIMatcher of the same type.
     */
    public static final class SniMatcherAdapter extends SNIMatcher
    {
        public final BCSNIMatcher matcher;
        
        public SniMatcherAdapter(final BCSNIMatcher matcher) {
            super(matcher.getType());
            this.matcher = matcher;
        }
        
        /**
         * Repeats the per-element conversion of toBcServerNames, so the Bouncy Castle matcher sees
         * a null, a BCSNIHostName or an UnknownServerName.
         */
        @Override
        public final boolean matches(final SNIServerName sniServerName) {
            final BCSNIMatcher matcher = this.matcher;
            BCSNIServerName converted;
            if (sniServerName == null) {
                converted = null;
            }
            else {
                final int type = sniServerName.getType();
                final byte[] encoded = sniServerName.getEncoded();
                if (type != SniConverter.HOST_NAME_TYPE) {
                    converted = new TrustManagerDefaults.UnknownServerName(type, encoded);
                }
                else {
                    converted = new BCSNIHostName(encoded);
                }
            }
            return matcher.matches(converted);
        }
    }
}
