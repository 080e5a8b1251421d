/*
 * Always flagged private; the constructor copies the given bytes and getEncoded returns a fresh
 * copy, so callers cannot change the stored array.
 */
package crypto.params;

import org.bouncycastle.pqc.crypto.hqc.HQCParameters;

/**
 * Key parameters holding a copy of their encoded form.
 */
public class EncodedKeyParameters
    extends BaseKeyParameters
{
    private byte[] data;

    public EncodedKeyParameters(HQCParameters params, byte[] data)
    {
        super(true, params);

        this.data = org.bouncycastle.util.Arrays.clone(data);
    }

    public byte[] getEncoded()
    {
        return org.bouncycastle.util.Arrays.clone(data);
    }
}
