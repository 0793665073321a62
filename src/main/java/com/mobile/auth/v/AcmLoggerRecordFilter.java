package com.mobile.auth.v;

import com.mobile.auth.gatewayauth.ExceptionReporter;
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
                ExceptionReporter.report(e);
            } catch (Throwable e1) {
                ExceptionReporter.report(e1);
            }
        }
        return result;
    }
}
