package crypto.holder;

import java.io.IOException;

/**
 *
 * Thrown if encoded data cannot be decoded into a holder object.
 */
public class DecodingException
    extends IOException
{
    /**
     * The cause is kept here and returned by getCause, because the superclass is built with the
     * message only.
     */
    private Throwable cause;

    public DecodingException(String msg, Throwable cause)
    {
        super(msg);

        this.cause = cause;
    }

    public Throwable getCause()
    {
        return cause;
    }
}
