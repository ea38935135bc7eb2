package pritaro;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

public class LegendOfCringemanModVariables {
	/**
	 * The stage counters of the whole save. On the server they live in the overworld's saved data,
	 * so every dimension reads the same instance; a client world gets a copy of its own.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "pritaro_mapvars";
		private static MapVariables clientSide = new MapVariables();
		public double StageOneCounter = 0;
		public double StageThreeCounter = 0;
		public double StageFourCounter = 0;
		public double StageFiveCounter = 0;

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			StageOneCounter = nbt.func_74769_h("StageOneCounter");
			StageThreeCounter = nbt.func_74769_h("StageThreeCounter");
			StageFourCounter = nbt.func_74769_h("StageFourCounter");
			StageFiveCounter = nbt.func_74769_h("StageFiveCounter");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("StageOneCounter", StageOneCounter);
			nbt.func_74780_a("StageThreeCounter", StageThreeCounter);
			nbt.func_74780_a("StageFourCounter", StageFourCounter);
			nbt.func_74780_a("StageFiveCounter", StageFiveCounter);
			return nbt;
		}

		public void syncData(IWorld world) {
			this.func_76185_a();
		}

		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld)
				return ((ServerWorld) world).func_73046_m().func_241755_D_().func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}
}
