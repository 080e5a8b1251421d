/*
 * Always flagged private and stores a copy of the bytes; getData and getEncoded each return a new
 * copy, getEncoded by delegating to getData.
 */
package crypto.params;

import org.bouncycastle.pqc.crypto.hqc.HQCParameters;

public class RawKeyParameters
        extends BaseKeyParameters
{
    private byte[] data;

    public RawKeyParameters(HQCParameters params, byte[] data)
    {
        super(true, params);

        this.data = org.bouncycastle.util.Arrays.clone(data);
    }

    public byte[] getData()
    {
        return org.bouncycastle.util.Arrays.clone(data);
    }

    public byte[] getEncoded()
    {
        return getData();
    }
}
