/*
 * Registers a client-side renderer for the TheCringemanEntity type and defines the humanoid box
 * model it draws. On the model registry event, the handler binds a factory that makes a
 * MobRenderer with a Modelcringeman and a fixed texture. The constructor builds a three-level part
 * tree: calosc holds the leg, arm, body and head groups, and most groups hold rotated _r children
 * that carry the boxes. Each frame the pose method swings the limb groups and turns the head, then
 * render draws calosc and everything under it.
 */
package pritaro.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import pritaro.entity.TheCringemanEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(value = Dist.CLIENT)
public class TheCringemanRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs whenever a render manager asks for this entity's renderer, so each
			// call builds a new model; the 0f shadow size means no shadow is drawn.
			RenderingRegistry.registerEntityRenderingHandler(TheCringemanEntity.entity,renderManager -> {
				return new MobRenderer(renderManager, new Modelcringeman(), 0f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pritaro:textures/cringemanentity.png");
					}
				};
			});
		}
	}

	public static class Modelcringeman extends EntityModel<Entity> {
		/**
		 * Root part: every group is attached under it, so drawing it alone draws the whole model.
		 */
		private final ModelRenderer calosc;
		private final ModelRenderer RightLeg;
		/**
		 * The _r children let a box keep a fixed tilt while its parent group takes the walk swing.
		 * The pose method only writes angles on the parents, so these tilts stay as built.
		 */
		private final ModelRenderer RightLegLayer_r1;
		private final ModelRenderer RightLeg_r1;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer LeftLegLayer_r1;
		private final ModelRenderer LeftArm;
		private final ModelRenderer LeftArmLayer_r1;
		private final ModelRenderer LeftArm_r1;
		private final ModelRenderer RightArm;
		private final ModelRenderer RightArmLayer_r1;
		private final ModelRenderer Body;
		private final ModelRenderer Body_r1;
		private final ModelRenderer Body_r2;
		private final ModelRenderer Body_r3;
		private final ModelRenderer Body_r4;
		private final ModelRenderer Head;

		public Modelcringeman() {
			field_78090_t = 128;
			field_78089_u = 128;

			calosc = new ModelRenderer(this);
			// The root pivot sits 24 units down, and every child pivot is a negative y offset
			// above it.
			calosc.func_78793_a(0.0F, 24.0F, 0.0F);
			

			RightLeg = new ModelRenderer(this);
			// Leg groups pivot at y -12, and their 12-tall boxes reach down to the root's level.
			RightLeg.func_78793_a(-1.9F, -12.0F, 0.0F);
			calosc.func_78792_a(RightLeg);

			RightLegLayer_r1 = new ModelRenderer(this);
			RightLegLayer_r1.func_78793_a(-0.1F, 0.0F, 0.0F);
			RightLeg.func_78792_a(RightLegLayer_r1);
			// 0.0436 rad is a slight outward splay; the left-side parts use the same value with
			// the opposite sign.
			setRotationAngle(RightLegLayer_r1, 0.0F, 0.0F, 0.0436F);
			// The 0.25 inflation makes this box a slightly larger shell around the same-sized base
			// box in RightLeg_r1.
			RightLegLayer_r1.func_78784_a(5, 94).func_228303_a_(-1.9F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.25F, false);

			RightLeg_r1 = new ModelRenderer(this);
			RightLeg_r1.func_78793_a(-0.1F, 1.0F, 0.0F);
			RightLeg.func_78792_a(RightLeg_r1);
			setRotationAngle(RightLeg_r1, 0.0F, 0.0F, 0.0436F);
			RightLeg_r1.func_78784_a(0, 48).func_228303_a_(-1.9F, -1.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, -12.0F, 0.0F);
			calosc.func_78792_a(LeftLeg);

			LeftLegLayer_r1 = new ModelRenderer(this);
			LeftLegLayer_r1.func_78793_a(0.1F, 0.0F, 0.0F);
			LeftLeg.func_78792_a(LeftLegLayer_r1);
			setRotationAngle(LeftLegLayer_r1, 0.0F, 0.0F, -0.0436F);
			LeftLegLayer_r1.func_78784_a(111, 109).func_228303_a_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.25F, false);
			// LeftLegLayer_r1 carries the shell, a thinner 2 by 10 by 2 box inside it, and the
			// base box, so LeftLeg has no separate base child.
			LeftLegLayer_r1.func_78784_a(119, 7).func_228303_a_(-1.1F, 1.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);
			LeftLegLayer_r1.func_78784_a(20, 44).func_228303_a_(-2.1F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			// Arm groups pivot at y -31, which is 7 units above the body group's pivot at -24.
			LeftArm.func_78793_a(4.0F, -31.0F, 0.0F);
			calosc.func_78792_a(LeftArm);

			LeftArmLayer_r1 = new ModelRenderer(this);
			LeftArmLayer_r1.func_78793_a(1.0F, -2.0F, 0.0F);
			LeftArm.func_78792_a(LeftArmLayer_r1);
			setRotationAngle(LeftArmLayer_r1, 0.0F, 0.0F, -0.0436F);
			LeftArmLayer_r1.func_78784_a(107, 64).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 24.0F, 4.0F, 0.25F, false);
			// A second copy of the shell starts 13 units lower, so together the two copies cover y
			// 0 to 37 below this pivot.
			LeftArmLayer_r1.func_78784_a(107, 64).func_228303_a_(-2.0F, 13.0F, -2.0F, 4.0F, 24.0F, 4.0F, 0.25F, false);

			LeftArm_r1 = new ModelRenderer(this);
			LeftArm_r1.func_78793_a(1.0F, -1.0F, 0.0F);
			LeftArm.func_78792_a(LeftArm_r1);
			setRotationAngle(LeftArm_r1, 0.0F, 0.0F, -0.0436F);
			LeftArm_r1.func_78784_a(119, 7).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 22.0F, 2.0F, 0.0F, false);
			LeftArm_r1.func_78784_a(52, 32).func_228303_a_(-2.0F, -1.0F, -2.0F, 4.0F, 24.0F, 4.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-4.0F, -31.0F, 0.0F);
			calosc.func_78792_a(RightArm);

			RightArmLayer_r1 = new ModelRenderer(this);
			RightArmLayer_r1.func_78793_a(-1.0F, -2.0F, 0.0F);
			RightArm.func_78792_a(RightArmLayer_r1);
			setRotationAngle(RightArmLayer_r1, 0.0F, 0.0F, 0.0436F);
			RightArmLayer_r1.func_78784_a(83, 18).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 25.0F, 4.0F, 0.25F, false);
			RightArmLayer_r1.func_78784_a(52, 48).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 25.0F, 4.0F, 0.0F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -24.0F, 0.0F);
			calosc.func_78792_a(Body);

			Body_r1 = new ModelRenderer(this);
			Body_r1.func_78793_a(0.0F, 1.0F, 0.0F);
			Body.func_78792_a(Body_r1);
			// Body_r1 and Body_r2 both use offset 28,28 and an inflated 8 by 12 by 4 box. With
			// pivots at y 1 and 13 and tilts of +0.2182 and -0.1745 rad, they form upper and lower
			// halves bent in opposite directions.
			setRotationAngle(Body_r1, 0.2182F, 0.0F, 0.0F);
			Body_r1.func_78784_a(28, 28).func_228303_a_(-4.0F, -13.0F, 0.0F, 8.0F, 12.0F, 4.0F, 0.25F, false);

			Body_r2 = new ModelRenderer(this);
			Body_r2.func_78793_a(0.0F, 13.0F, 0.0F);
			Body.func_78792_a(Body_r2);
			setRotationAngle(Body_r2, -0.1745F, 0.0F, 0.0F);
			Body_r2.func_78784_a(28, 28).func_228303_a_(-4.0F, -13.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.25F, false);

			Body_r3 = new ModelRenderer(this);
			Body_r3.func_78793_a(0.0F, 0.0F, 2.0F);
			Body.func_78792_a(Body_r3);
			// Body_r3 and Body_r4 repeat the same upper and lower split with narrower 6-wide,
			// uninflated boxes.
			setRotationAngle(Body_r3, 0.2618F, 0.0F, 0.0F);
			Body_r3.func_78784_a(3, 32).func_228303_a_(-3.0F, -11.835F, -1.8858F, 6.0F, 12.0F, 4.0F, 0.0F, false);

			Body_r4 = new ModelRenderer(this);
			Body_r4.func_78793_a(0.0F, 12.0F, 0.0F);
			Body.func_78792_a(Body_r4);
			setRotationAngle(Body_r4, -0.1745F, 0.0F, 0.0F);
			Body_r4.func_78784_a(0, 32).func_228303_a_(-3.0F, -12.0F, -2.0F, 6.0F, 12.0F, 4.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			// The head pivots at y -35, on top of the body. It carries an 8-unit cube, a 6-unit
			// cube inside it, and a copy of the 8-unit cube inflated by 0.5 as an outer shell.
			Head.func_78793_a(0.0F, -35.0F, -2.0F);
			calosc.func_78792_a(Head);
			Head.func_78784_a(0, 16).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			Head.func_78784_a(26, 10).func_228303_a_(-3.0F, -7.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			Head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.5F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Drawing calosc recurses through every child with its current pose.
			calosc.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The limb angles are the cosine of walk progress scaled by walk strength. At
			// limbSwing 0 and amount 1, LeftLeg gets -1 rad while RightArm and RightLeg get +1. An
			// amount of 0 zeroes every limb.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians, so a 90 degree yaw gives about
			// 1.5708. The divisor is computed in double and cast to float before the division.
			this.Head.field_78796_g = netHeadYaw / (float)(180 / Math.PI);
			this.Head.field_78795_f = headPitch / (float)(180 / Math.PI);
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// LeftArm uses a 0.6662 rate instead of 1.0, so over a walk it drifts out of phase
			// with the other limbs.
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}
}
