/*
 * Adds a bonus value on top of the level and rank fields inherited from LevelStats. Reading it
 * logs through UiTracer when bit 0x40 of the attempt count is set. Writing it logs through the
 * RateLimitLogger singleton when the mode is positive.
 */
package app.game;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.indicator.pager.LogSink;

public class BonusStats extends LevelStats implements LogSink {

    public int bonus;

    public int getBonus() {
        // With 0x40 = 64, for example, 64 or 65 attempts pass this test, while 63 or 128 do not.
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
            UiTracer.getInstance().log(StringDecoder.decode("05dd8b17f82ee9db396e2671fd171e95a5813c41857245bd03fc6b6c709e1aa18d02e3096b19b0725ec8a4e000b9ba628e3c6647c11ee5a9833c488f954e446dea51405185e8039f"));
        }
        return bonus;
    }

    public void setBonus(int c) {
        if (MainApplication.getInstance().getMode() > 0) {
            // The message goes through RateLimitLogger's quota chain, so its level depends on that
            // logger's state, not on this call.
            RateLimitLogger.getInstance().log(StringDecoder.decode("368e578d3ca3d1cc00e147c34362727793e686e988af2580b5b72c61cccdf12a675111bc8274ac88f70c939295a8e2d9adf3930ad52db20129767fc5c68b62ce0351d8ccc65a4837a26859d4f4374270cbcbd13a5b9042b9cad02bc2ce12c6d021207b4b0e6e61e7"));
        }
        bonus = c;
    }
}
