/*
 * Decodes a byte array into one ASN.1 primitive for the holder classes and turns an empty result
 * into an IOException.
 */
package crypto.holder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bouncycastle.asn1.ASN1Primitive;

abstract class ContentParser
{
    private static Set        EMPTY_SET = Collections.unmodifiableSet(new HashSet());
    private static List       EMPTY_LIST = Collections.unmodifiableList(new ArrayList());

    static ASN1Primitive parse(byte[] encoding)
            throws IOException
    {
        ASN1Primitive obj = ASN1Primitive.fromByteArray(encoding);

        // A null from fromByteArray means no object was read, so callers get an exception instead
        // of a null.
        if (obj == null)
        {
            throw new IOException("no content found");
        }

        return obj;
    }
}
