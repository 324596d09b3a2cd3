/*
 * Plays a single-player session as the player: it loads the mods, stores three Apotheosis stations
 * through the key and the store button, then works the library and gem case through their menus
 * and reopens each to print what they kept. press drives the client the same way a key press
 * would, and deposit moves a stack from hotbar slot 0 into whatever menu is open. Each press
 * closes the screen it uses, so every later press opens a new one. tile reaches the open menu's
 * tile through PortableWorkstationsMenuAccess.
 */
package com.melrotro.example;

import com.melrotro.common.PortableWorkstationsMenuAccess;
import dev.shadowsoffire.apotheosis.Apotheosis;
import dev.shadowsoffire.apotheosis.socket.gem.storage.GemCaseTile;
import dev.shadowsoffire.apothic_enchanting.library.EnchLibraryTile;
import dev.shadowsoffire.placebo.dynreg.DynamicHolder;
import net.minecraft.client.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import static dev.shadowsoffire.apotheosis.socket.gem.Purity.*;
import static net.minecraft.core.component.DataComponents.STORED_ENCHANTMENTS;

public class Example {
	static Minecraft mc = Minecraft.getInstance();
	static ServerPlayer p = new ServerPlayer(mc.getSingleplayerServer().overworld());

	public static void main(String[] args) throws Exception {
		net.neoforged.fml.ModLoader.load(Apotheosis.class, dev.shadowsoffire.apothic_enchanting.ApothicEnchanting.class,
			com.melrotro.PortableWorkstations.class, com.melrotro.client.PortableWorkstationsClient.class);
		p.level().addNewPlayer(p);
		// Each station is put in slot 0 and moved by quick-move before the store button is
		// pressed.
		for (var id : "apothic_enchanting:library apotheosis:gem_case apotheosis:reforging_table".split(" ")) {
			deposit(new ItemStack(net.minecraft.core.registries.BuiltInRegistries.BLOCK.getValue(Identifier.parse(id)).asItem()));
			press("screen.melrotro.store");
		}
		Holder sharp = new Holder.Reference<>(Identifier.parse("minecraft:sharpness"), null);
		press("block.apothic_enchanting.library");
		// Two level 3 sharpness books are deposited, then the library is reopened so the
		// extraction reads the saved state.
		for (int i = 0; i < 2; i++) deposit(book(sharp, 3));
		press("block.apothic_enchanting.library");
		var b = book(sharp, 0);
		((EnchLibraryTile) tile()).extractEnchant(b, sharp, 4);
		System.out.println("library reopened: level " + b.get(STORED_ENCHANTMENTS).get(sharp));
		DynamicHolder gem = new DynamicHolder<>(Identifier.parse("apotheosis:ruby"));
		press("block.apotheosis.gem_case");
		deposit(Apotheosis.gem(gem, NORMAL, 5));
		((GemCaseTile) tile()).upgradeGem(gem, NORMAL, p.getInventory());
		press("block.apotheosis.gem_case");
		var g = (GemCaseTile) tile();
		System.out.println("gem case reopened: " + g.extractGem(gem, NORMAL, 9).getCount() + " normal, "
			+ g.extractGem(gem, FLAWLESS, 9).getCount() + " flawless");
		press("block.apotheosis.reforging_table");
		// The reforging table has no stored contents here, so only the class of the opened menu is
		// printed.
		System.out.println("reforging table: " + p.containerMenu.getClass().getSimpleName());
	}

	static ItemStack book(Holder e, int n) {
		var b = new ItemStack(new Item());
		b.set(STORED_ENCHANTMENTS, java.util.Map.of(e, n));
		return b;
	}

	static void deposit(ItemStack s) {
		p.getInventory().setItem(0, s);
		p.containerMenu.quickMoveStack(p, 0);
	}

	static Object tile() {
		return ((PortableWorkstationsMenuAccess) p.containerMenu).portableWorkstations$getTile();
	}

	static void press(String button) {
		// Clicking the key and running one client tick lets the client's tick handler open the
		// workstation screen.
		KeyMapping.click(com.mojang.blaze3d.platform.InputConstants.KEY_P);
		mc.tick();
		// Every child whose label text equals the given string is pressed.
		for (var b : mc.screen.children()) if (b.getMessage().getString().equals(button)) b.onPress();
	}
}
