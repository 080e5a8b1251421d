package crypto.params;

public abstract class BaseKeyParameters
        extends keys.KeyParameter
{
    private ParameterSet params;

    public BaseKeyParameters(
            boolean isPrivate,
            ParameterSet params)
    {
        super(isPrivate);

        // Stored as given, and getParams returns this same reference.
        this.params = params;
    }

    public ParameterSet getParams()
    {
        return params;
    }
}
