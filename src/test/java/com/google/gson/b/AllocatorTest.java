/*
 * Checks that UnsafeAllocator.create picks SunUnsafeAllocator here, and that it builds Counted
 * without running its constructor, so name stays null and the counter stays at zero. It also
 * checks that UnsupportedAllocator refuses and names the class in its message.
 */
package com.google.gson.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AllocatorTest {

	static class Counted {
		static int constructed;
		final String name;

		Counted() {
			constructed++;
			name = "set";
		}
	}

	@Test
	public void allocatesWithoutRunningConstructors() throws Exception {
		UnsafeAllocator allocator = UnsafeAllocator.create();
		assertTrue(allocator instanceof SunUnsafeAllocator);
		Counted counted = (Counted) allocator.newInstance(Counted.class);
		assertNull(counted.name);
		assertEquals(0, Counted.constructed);
	}

	@Test
	public void lastResortRefusesAndNamesTheClass() {
		try {
			new UnsupportedAllocator().newInstance(Counted.class);
			throw new AssertionError("allocated");
		} catch (UnsupportedOperationException e) {
			assertEquals("Cannot allocate " + Counted.class, e.getMessage());
		}
	}
}
