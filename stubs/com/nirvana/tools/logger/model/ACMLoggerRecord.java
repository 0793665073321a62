// Stand-in for the sign-in logger's record type: the filters only name it.
package com.nirvana.tools.logger.model;

public class ACMLoggerRecord {
}
