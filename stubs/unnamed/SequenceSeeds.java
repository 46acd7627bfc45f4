// Stands in for ActivityResultRegistry's request-code generator lambda (a random code from 0x10000 up).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class SequenceSeeds {
    public static final Function0<Object> RANDOM_REQUEST_CODE = () -> Random.Default.nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
}
