package crypto.params;

/**
 * Bit math class to provide conversion from bits to words/bytes.
 */
abstract class BitMath
{
    /**
     * Based on bits return word length for it.
     *
     * @param bits bit count to convert to word length.
     * @return number of 64-bit words bits represents.
     */
    static int wordsFor(int bits)
    {
        // Rounds up to whole 64-bit words; for example 64 bits give 1, 65 give 2, and 0 gives 0.
        return (bits + 63) / 64;
    }

    /**
     * Based on bits return byte length for it.
     *
     * @param bits bit count to convert to byte length.
     * @return number of bytes bits represents.
     */
    static int bytesFor(int bits)
    {
        // Rounds up to whole bytes; for example 8 bits give 1 and 9 give 2.
        return (bits + 7) / 8;
    }
}
