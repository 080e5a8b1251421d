package crypto.holder;

import org.bouncycastle.asn1.pkcs.Attribute;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.Extensions;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Holding class for a certificate structure.
 */
public class CertificateHolder
        implements org.bouncycastle.util.Encodable, Serializable
{
    private static Attribute[] EMPTY_ARRAY = new Attribute[0];

    /**
     * Both fields are transient, so default serialization writes neither of them.
     */
    private transient Certificate certificate;
    private transient Extensions sigAlgID;

    /**
     * Create a certificate holder from a Certificate structure.
     *
     * @param certificate a Certificate object.
     */
    public CertificateHolder(Certificate certificate)
    {
        init(certificate);
    }

    /**
     * Create a certificate holder from a Certificate contained
     * in the passed in byte array.
     *
     * @param byteEncodedCert byte array containing an encoding of a Certificate object.
     * @throws IOException if the data cannot be parsed.
     */
    public CertificateHolder(byte[] byteEncodedCert)
            throws IOException
    {
        // Parsing runs before this(...), so malformed bytes throw before any field is set.
        this(parse(byteEncodedCert));
    }

    private void init(Certificate certificate)
    {
        this.certificate = certificate;
        // This reads getTBSCertificate() on the argument, so a null certificate fails here with a
        // NullPointerException.
        this.sigAlgID = certificate.getTBSCertificate().getExtensions();
    }

    private static Certificate parse(byte[] encoding)
            throws IOException
    {
        // Cast and argument errors from decoding are rethrown as DecodingException with the
        // original as cause. Other exceptions pass through unchanged.
        try
        {
            return Certificate.getInstance(ContentParser.parse(encoding));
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

    /**
     * Return true if, and only if, other is a CertificateHolder containing an
     * equal certificate.
     *
     * @param other certificate to check for equality.
     * @return true if this holder equals the other having both the same holder structure,
     * false otherwise.
     */
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }

        if (!(other instanceof CertificateHolder))
        {
            return false;
        }

        CertificateHolder x509CertificateHolder = (CertificateHolder)other;

        // Equality and hashCode both delegate to the wrapped certificate, so equal holders hash
        // alike.
        return certificate.equals(x509CertificateHolder.certificate);
    }

    /**
     * Return a hash code for this certificate.
     *
     * @return the object's hash code.
     */
    public int hashCode()
    {
        return certificate.hashCode();
    }

    /**
     * Return the encoding of this holder's certificate.
     *
     * @return the encoded bytes.
     * @throws IOException if an encoding cannot be generated.
     */
    public byte[] getEncoded()
            throws IOException
    {
        // Encodes from the wrapped certificate, not from any bytes passed to the constructor.
        return certificate.getEncoded();
    }

    private void readObject(
            ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        init(parse((byte[])in.readObject()));
    }

    private void writeObject(
            ObjectOutputStream out)
            throws IOException
    {
        out.defaultWriteObject();

        out.writeObject(this.getEncoded());
    }
}
