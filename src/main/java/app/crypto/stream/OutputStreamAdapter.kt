package app.crypto.stream

import org.spongycastle.bcpg.ArmoredOutputStream
import java.io.OutputStream

/**
 * The OpenPGP ASCII armor over [out]: the key files and signatures are written as text, which the
 * key reader (ArmoredInputStream) and the signer read back.
 */
class OutputStreamAdapter(out: OutputStream) : ArmoredOutputStream(out)
