package com.melrotro;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import org.junit.jupiter.api.Test;

/** Changing a virtual tile in the open menus of the other tests would fail without the skip. */
class BlockUpdateTest {
	@Test
	void onlyTheVirtualRowSkipsTheBlockUpdate() throws Exception {
		var level = Host.join().level();
		assertDoesNotThrow(() -> level.sendBlockUpdated(new BlockPos(-64, -65, 0), null, null, 3));
		for (var pos : new BlockPos[] {new BlockPos(-65, -65, 0), new BlockPos(0, -65, 0), new BlockPos(-1, -65, 1), new BlockPos(-1, -66, 0)}) {
			assertThrows(IllegalArgumentException.class, () -> level.sendBlockUpdated(pos, null, null, 3), pos.toString());
		}
	}
}
