package app.symbol;

/** Determines the encoding mode to use for source text. */
public enum EncodingMode {

    AUTO,

    TEXT,

    BYTE,

    NUMERIC,
}
