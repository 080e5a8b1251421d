package crypto.holder;

import org.bouncycastle.asn1.crmf.CertRequest;
import org.bouncycastle.asn1.x509.Extensions;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Holding class for a certification request.
 */
public class CertRequestHolder
        implements org.bouncycastle.util.Encodable, Serializable
{
    /**
     * Both fields are transient, so default serialization writes neither of them.
     */
    private transient CertRequest request;
    private transient Extensions info;

    /**
     * Create a holder from a parsed request.
     *
     * @param reqInfo the parsed request
     */
    public CertRequestHolder(CertRequest reqInfo)
    {
        init(reqInfo);
    }

    /**
     * Create a holder from a byte array containing an encoding.
     *
     * @param byteCertReq the byte array containing the encoded request.
     * @throws IOException if the data in the byte array cannot be parsed.
     */
    public CertRequestHolder(byte[] byteCertReq)
            throws IOException
    {
        // Parsing runs before this(...), so bad bytes throw before any field is set.
        this(parse(byteCertReq));
    }

    private void init(CertRequest req)
    {
        this.request = req;
        // This reads getCertTemplate() on the argument, so a null request fails here with a
        // NullPointerException.
        this.info = req.getCertTemplate().getExtensions();
    }

    private static CertRequest parse(byte[] encoding)
            throws IOException
    {
        // Cast and argument errors become a DecodingException with the original as cause. Other
        // exceptions pass through unchanged.
        try
        {
            return CertRequest.getInstance(ContentParser.parse(encoding));
        }
        catch (ClassCastException e)
        {
            throw new DecodingException("malformed data: " + e.getMessage(), e);
        }
        catch (IllegalArgumentException e)
        {
            throw new DecodingException("malformed data: " + e.getMessage(), e);
        }
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        init(parse((byte[])in.readObject()));
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        out.defaultWriteObject();

        out.writeObject(this.getEncoded());
    }

    /**
     * Return true if, and only if, other is a CertRequestHolder containing the same
     * value as this holder.
     *
     * @param other holder to check for equality.
     * @return true if this holder has equal value to other.
     */
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }

        if (!(other instanceof CertRequestHolder))
        {
            return false;
        }

        CertRequestHolder other1 = (CertRequestHolder)other;

        // Equality and hashCode both delegate to the wrapped request, so they stay consistent.
        return request.equals(other1.request);

    }

    /**
     * Return a hash code for this holder.
     *
     * @return a hash code value.
     */
    public int hashCode()
    {
        return request.hashCode();
    }

    /**
     * Return the encoding of this holder.
     *
     * @return the encoded bytes.
     * @throws IOException if an encoding cannot be generated.
     */
    public byte[] getEncoded()
            throws IOException
    {
        return request.getEncoded();
    }
}
