package crypto.params;

public class RawKeyParameters
        extends BaseKeyParameters
{
    private byte[] data;

    public RawKeyParameters(ParameterSet params, byte[] data)
    {
        // Always passes true to the base class as isPrivate.
        super(true, params);

        this.data = common.ByteArrays.copy(data);
    }

    public byte[] getData()
    {
        return common.ByteArrays.copy(data);
    }

    public byte[] getEncoded()
    {
        // Returns the same bytes as getData.
        return getData();
    }
}
