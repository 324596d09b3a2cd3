/*
 * Drives a test game along the paths a player uses. join loads the mods on its first call only and
 * logs a fresh ServerPlayer into the single-player overworld. store, press and open click P, tick,
 * and pick a button of the resulting screen by its message text. tile reads a menu's tile through
 * the menu access interface, and book builds a book holding one Sharpness level.
 */
package com.melrotro;

import com.melrotro.client.PortableWorkstationsClient;
import com.melrotro.common.*;
import com.mojang.blaze3d.platform.InputConstants;
import dev.shadowsoffire.apotheosis.Apotheosis;
import dev.shadowsoffire.apotheosis.socket.gem.Gem;
import dev.shadowsoffire.placebo.dynreg.DynamicHolder;
import dev.shadowsoffire.apothic_enchanting.ApothicEnchanting;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.fml.ModLoader;

/** Plays the game for the tests: the mods load once a JVM, and each test logs a new player in. */
final class Host {
	static final Minecraft MC = Minecraft.getInstance();
	static final Holder<Enchantment> SHARPNESS = new Holder.Reference<>(Identifier.parse("minecraft:sharpness"), new Enchantment());
	static final DynamicHolder<Gem> RUBY = new DynamicHolder<>(Identifier.parse("apotheosis:ruby"));
	private static boolean loaded;

	static ServerPlayer join(Class<?>... mods) throws Exception {
		// Mod classes passed by later calls have no effect, so a test needing other mods must be
		// the first to join in its JVM.
		if (!loaded) {
			loaded = true;
			ModLoader.load(mods.length > 0 ? mods : new Class<?>[] {Apotheosis.class, ApothicEnchanting.class, PortableWorkstations.class, PortableWorkstationsClient.class});
		}
		var player = new ServerPlayer(MC.getSingleplayerServer().overworld());
		player.level().addNewPlayer(player);
		return player;
	}

	static void store(ServerPlayer player, WorkstationType type, int count) {
		// A new player's selected hotbar slot is 0, so this stack is what getMainHandItem returns
		// when the store button is pressed.
		player.getInventory().setItem(0, new ItemStack(type.defaultBlock().asItem(), count));
		press("screen.melrotro.store");
	}

	static List<net.minecraft.client.gui.components.Button> screen() {
		KeyMapping.click(InputConstants.KEY_P);
		MC.tick();
		return MC.screen.children();
	}

	static List<String> buttons() {
		var buttons = screen().stream().map(b -> b.getMessage().getString()).toList();
		MC.screen.onClose();
		return buttons;
	}

	static void press(String button) {
		// orElseThrow fails the test when no button carries that exact text. Texts are translation
		// keys, such as block.apotheosis.gem_case.
		screen().stream().filter(b -> b.getMessage().getString().equals(button)).findFirst().orElseThrow().onPress();
	}

	static void open(WorkstationType type) {
		press(type.defaultBlock().getDescriptionId());
	}

	static PortableWorkstationsData data(ServerPlayer player) {
		return player.getData(PortableWorkstationsCapability.DATA);
	}

	static BlockEntity tile(Object menu) {
		return ((PortableWorkstationsMenuAccess) menu).portableWorkstations$getTile();
	}

	static ItemStack book(int level) {
		var book = new ItemStack(new Item());
		// Level 0 gives an empty enchantment map, used as a blank book to extract into.
		book.set(net.minecraft.core.component.DataComponents.STORED_ENCHANTMENTS, level == 0 ? Map.of() : Map.of(SHARPNESS, level));
		return book;
	}
}
