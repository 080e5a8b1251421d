/*
 * Asymmetric key parameters that also carry an HQC parameter set; the private flag goes to the
 * parent class, and params is stored as given.
 */
package crypto.params;

import org.bouncycastle.pqc.crypto.hqc.HQCParameters;

public abstract class BaseKeyParameters
        extends org.bouncycastle.crypto.params.AsymmetricKeyParameter
{
    private HQCParameters params;

    public BaseKeyParameters(
            boolean isPrivate,
            HQCParameters params)
    {
        super(isPrivate);

        this.params = params;
    }

    public HQCParameters getParams()
    {
        return params;
    }
}
