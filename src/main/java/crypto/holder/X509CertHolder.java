package crypto.holder;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.CertificateList;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Primitive;

/**
 * Holding class for a certificate structure.
 */
public class X509CertHolder
        implements org.bouncycastle.util.Encodable, Serializable
{
    /**
     * All four fields are transient, so default serialization writes none of them.
     */
    private transient CertificateList cert;
    private transient boolean ca;
    private transient Extensions extensions;
    private transient GeneralNames publicKey;

    /**
     * Create a X509CertHolder from a parsed structure.
     *
     */
    public X509CertHolder(CertificateList cert)
    {
        init(cert);
    }

    /**
     * Create a X509CertHolder from the passed in bytes.
     *
     * @param certEncoding encoding of the certificate.
     * @throws IOException if the data cannot be parsed.
     */
    public X509CertHolder(byte[] certEncoding)
            throws IOException
    {
        // The bytes are read as a stream, and parse reads a single object from it.
        this(parse(new ByteArrayInputStream(certEncoding)));
    }

    private void init(CertificateList cert)
    {
        this.cert = cert;
        this.extensions = cert.getTBSCertList().getExtensions();
        // The ca flag is computed from the extensions field, so that field must be assigned first.
        this.ca = isCa(extensions);
        // Wraps the issuer of cert as a one-entry GeneralNames.
        this.publicKey = new GeneralNames(new GeneralName(cert.getIssuer()));
    }

    /**
     * Missing extensions and a missing basic-constraints extension both give false. Only a present
     * extension decides the result.
     */
    private static boolean isCa(Extensions extensions)
    {
        if (extensions == null)
        {
            return false;
        }

        Extension bC = extensions.getExtension(Extension.basicConstraints);
        if (bC != null)
        {
            return BasicConstraints.getInstance(bC.getParsedValue()).isCA();
        }

        return false;
    }

    private static CertificateList parse(InputStream strm)
            throws IOException
    {
        try
        {
            ASN1InputStream aIn = new ASN1InputStream(strm, true);

            ASN1Primitive c = aIn.readObject();

            // A null object is reported as a plain IOException, not as a DecodingException.
            if (c == null)
            {
                throw new IOException("no content found");
            }

            return CertificateList.getInstance(c);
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
     * Return true if, and only if, other is a X509CertHolder containing the same
     * enclosed structure as this.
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

        if (!(other instanceof X509CertHolder))
        {
            return false;
        }

        X509CertHolder x509CertificateHolder = (X509CertHolder)other;

        // Equality and hashCode both delegate to the wrapped structure, so equal holders hash
        // alike.
        return cert.equals(x509CertificateHolder.cert);
    }

    /**
     * Return a hash code for this certificate.
     *
     * @return the object's hash code.
     */
    public int hashCode()
    {
        return cert.hashCode();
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
        // Encodes from the wrapped structure, not from the bytes passed to the constructor.
        return cert.getEncoded();
    }

    private void readObject(
        ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        init(parse(new ByteArrayInputStream((byte[])in.readObject())));
    }

    private void writeObject(
        ObjectOutputStream out)
        throws IOException
    {
        out.defaultWriteObject();

        out.writeObject(this.getEncoded());
    }
}
