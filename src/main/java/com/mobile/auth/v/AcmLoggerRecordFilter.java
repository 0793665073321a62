/*
 * Answers a string test for ACMLoggerRecord values by delegating to a_4 when it is set. It returns
 * false when a_4 is null or when the call throws.
 */
package com.mobile.auth.v;

import com.nirvana.tools.logger.model.ACMLoggerRecord;

public class AcmLoggerRecordFilter extends a<ACMLoggerRecord> {
    @Override
    protected boolean a(String str) {
        boolean result = false;
        try {
            if (a_4 != null) {
                result = a_4.a(str);
            }
        } catch (Throwable e) {
            try {
                com.mobile.auth.gatewayauth.a.a(e);
            } catch (Throwable e1) {
                com.mobile.auth.gatewayauth.a.a(e1);
            }
        }
        return result;
    }
}
