/*
 * Stores fixed tuning constants and constructor values, then derives byte and 64-bit word lengths
 * from them with BitMath's round-up division. The constructor copies its arguments into named
 * fields, computes the derived sizes, and last builds a FieldArithmetic helper from the word
 * length, bit width and mask.
 */
package crypto.params;

/**
 * Parameter values and the lengths derived from them.
 */
class Parameters
{
    private int             iterations = 40;

    private byte            stepA = 3;
    private byte            stepB = 4;
    private byte            stepC = 5;

    private int             innerRounds = 5;
    private int             outerRounds = 4;

    private int             gridSize =  16;
    private int             pairCount = 2;

    private int             maxLength = 64;

    private int bits;
    private int degree;
    private int codeLength;
    private int dimension;
    private int weight;
    private int errors;
    private int rows;
    private int cols;
    private int total;
    private int[] permutation;
    private int extraI;
    private int extraJ;
    private int extraK;

    private int blockCount;
    private int byteLength;
    private int wordLength;
    private int degreeCopy;
    private int degreeBytes;
    private int rowBytes;
    private int totalWords;
    private int totalBytes;
    private int paddedRowBytes;

    private long mask;

    private FieldArithmetic helper;

    public Parameters(int w, int dr, int dc, int t, int mt, int n, int k, int lt, int delta, int poly, int extraK, int[] perm)
    {
        bits = w;
        degree = t;
        codeLength = n;
        dimension = k;
        weight = lt;
        errors = delta;
        rows = dr;
        cols = dc;
        // For example, dr 3 and dc 4 give a total of 12, so totalWords becomes 1 and totalBytes 2.
        total = rows * cols;
        permutation = perm;
        extraI = mt;
        extraJ = poly;
        this.extraK = extraK;

        blockCount = (int)Math.ceil(cols / 128);
        byteLength = BitMath.bytesFor(w);

        degreeCopy = t;
        wordLength = BitMath.wordsFor(w);

        degreeBytes =  BitMath.bytesFor(t);
        rowBytes =  BitMath.bytesFor(dr);
        totalWords = BitMath.wordsFor(total);
        totalBytes = BitMath.bytesFor(total);
        paddedRowBytes = BitMath.bytesFor(dr);

        // mask keeps the low w % 64 bits: for w 70 that is 6 bits, value 63, while a w that is a
        // multiple of 64 gives 0.
        mask = (1l << (w % 64)) - 1;

        // This must run after wordLength and mask are set, since the helper is built from them.
        helper = new FieldArithmetic(wordLength, w, mask);
    }

}
