// Stands in for the game's entity: its type, level, position, motion and rotation.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class Entity {

    public final EntityType<?> type;
    public Level level;
    public double x, y, z;
    public double motionX, motionY, motionZ;
    public float xRot, yRot;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6027_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public void m_20334_(double x, double y, double z) {
        motionX = x;
        motionY = y;
        motionZ = z;
    }

    /**
     * Every entity gets a fixed 0.6 by 1.8 box, while the game sizes the box by entity type.
     */
    public AABB m_20191_() {
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    // The first non-air block along the look from the eyes, within the distance.
    public HitResult m_19907_(double distance, float partialTicks, boolean hitFluids) {
        // Samples every 0.05 blocks from a fixed 1.62 eye height and ignores partialTicks and
        // hitFluids, while the game clips exactly.
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        double dx = Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
        for (double step = 0; step <= distance; step += 0.05) {
            BlockPos pos = BlockPos.m_274561_(x + dx * step, y + 1.62 + dy * step, z + dz * step);
            if (!level.m_8055_(pos).m_60795_())
                return new BlockHitResult(pos);
        }
        return new HitResult(HitResult.Type.MISS);
    }
}
