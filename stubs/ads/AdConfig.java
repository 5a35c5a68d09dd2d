// Stand-in for the parameter annotation play-services (an AAR, not served) puts on zzi's message.
package ads;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
public @interface AdConfig {
}
