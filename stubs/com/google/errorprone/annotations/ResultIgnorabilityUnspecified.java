// Stand-in for play-services-basement's ResultIgnorabilityUnspecified (in an AAR; no error_prone_annotations jar has it).
package com.google.errorprone.annotations;

import java.lang.annotation.Documented;

/** Says it is not yet decided whether callers may ignore the result. */
@Documented
public @interface ResultIgnorabilityUnspecified {
}
