/*
 * Registers a client-side renderer for the DroughtSpiritEntity type and defines the four-legged
 * box model it draws. On the model registry event, the handler binds a factory that builds a
 * MobRenderer with a Modelcringemanpet and a fixed texture. The model builds its part tree once,
 * in its constructor, and every part hangs from bone. Each frame the renderer sets the leg angles
 * from walk progress and then draws bone, which draws all of its children with that pose.
 */
package pritaro.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import pritaro.entity.DroughtSpiritEntity;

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
public class DroughtSpiritRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs whenever a render manager asks for this entity's renderer, so each
			// call builds a fresh model; the 0f shadow size means no shadow is drawn.
			RenderingRegistry.registerEntityRenderingHandler(DroughtSpiritEntity.entity,renderManager -> {
				return new MobRenderer(renderManager, new Modelcringemanpet(), 0f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pritaro:textures/cringemanpet.png");
					}
				};
			});
		}
	}

	public static class Modelcringemanpet extends EntityModel<Entity> {
		/**
		 * Root part: the constructor attaches every other part to it, so drawing it alone draws
		 * the whole model.
		 */
		private final ModelRenderer bone;
		private final ModelRenderer leg3;
		private final ModelRenderer leg2;
		private final ModelRenderer leg1;
		private final ModelRenderer leg0;
		private final ModelRenderer head;
		private final ModelRenderer body;

		public Modelcringemanpet() {
			// The texture offsets below, such as 64,61, are measured against this 128 by 128
			// sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new ModelRenderer(this);
			// Bone's pivot sits 24 units down, so the children's negative y pivots place them
			// above it.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			

			leg3 = new ModelRenderer(this);
			// Leg pivots are at x ±5.5 and z ±9. Each 9-tall box runs from y 0 to 9 below a pivot
			// at -9, so the foot ends level with bone's pivot.
			leg3.func_78793_a(5.5F, -9.0F, -9.0F);
			bone.func_78792_a(leg3);
			leg3.func_78784_a(0, 0).func_228303_a_(-3.0F, 0.0F, -3.0F, 6.0F, 9.0F, 6.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-5.5F, -9.0F, -9.0F);
			bone.func_78792_a(leg2);
			leg2.func_78784_a(46, 52).func_228303_a_(-3.0F, 0.0F, -3.0F, 6.0F, 9.0F, 6.0F, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(5.5F, -9.0F, 9.0F);
			bone.func_78792_a(leg1);
			leg1.func_78784_a(64, 61).func_228303_a_(-3.0F, 0.0F, -3.0F, 6.0F, 9.0F, 6.0F, 0.0F, false);

			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-5.5F, -9.0F, 9.0F);
			bone.func_78792_a(leg0);
			leg0.func_78784_a(46, 70).func_228303_a_(-3.0F, 0.0F, -3.0F, 6.0F, 9.0F, 6.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -12.5F, -13.0F);
			bone.func_78792_a(head);
			head.func_78784_a(46, 34).func_228303_a_(-8.5F, -2.0F, -11.0F, 17.0F, 7.0F, 11.0F, 0.0F, false);
			// These two boxes have zero width and sit at x -8.5 and 8.5, forming flat 30 by 23
			// panels on either side of the head's main block.
			head.func_78784_a(0, 30).func_228303_a_(-8.5F, -25.0F, -23.0F, 0.0F, 30.0F, 23.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(8.5F, -25.0F, -23.0F, 0.0F, 30.0F, 23.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -14.0F, 0.0F);
			bone.func_78792_a(body);
			// 1.5708 radians is a quarter turn about x, so the 26-unit body box lies along z,
			// spanning about ±13 around the legs at z ±9.
			setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
			body.func_78784_a(46, 0).func_228303_a_(-9.5F, -13.0F, -6.5F, 19.0F, 26.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Each leg's x angle is the cosine of walk progress scaled by walk strength, so an
			// amount of 0 leaves every leg at 0. leg1 and leg3 share one phase and leg2 is their
			// negative: at limbSwing 0 and amount 0.5, leg1 and leg3 get 0.5 rad and leg2 gets
			// -0.5. leg0 uses a 0.6662 rate, so it drifts out of step with the others.
			this.leg0.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		}
	}
}
