package app.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ThreadLocalRandomProviderTest {
    @Test
    fun drawsFromTheCurrentThreadsRandom() {
        val provider = ThreadLocalRandomProvider()
        assertSame(ThreadLocalRandom.current(), provider.a())
        val random: Random = provider
        assertTrue((1..1000).map { random.nextInt(6) }.toSet() == (0..5).toSet())
    }
}
