/*
 * Filters ACMLoggerRecord entries by handing accept to the inherited delegate. It returns false
 * when no delegate is set or when the delegate throws, and reports the throwable.
 */
package com.mobile.auth.v;

import com.mobile.auth.gatewayauth.ExceptionReporter;
import com.nirvana.tools.logger.model.ACMLoggerRecord;

public class AcmLoggerRecordFilter extends RecordFilter<ACMLoggerRecord> {
    @Override
    protected boolean accept(String str) {
        boolean result = false;
        try {
            if (delegate != null) {
                result = delegate.accept(str);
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
