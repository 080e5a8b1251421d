package crypto.params;

/**
 * Key parameters holding a copy of their encoded form.
 */
public class EncodedKeyParameters
    extends BaseKeyParameters
{
    private byte[] data;

    public EncodedKeyParameters(ParameterSet params, byte[] data)
    {
        // Always passes true to the base class as isPrivate.
        super(true, params);

        this.data = common.ByteArrays.copy(data);
    }

    public byte[] getEncoded()
    {
        return common.ByteArrays.copy(data);
    }
}
