// Stand-in for Minecraft's GoalSelector: starts, stops and ticks goals in priority order.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(Map.entry(priority, goal));
        goals.sort(Map.Entry.comparingByKey());
    }

    /**
     * Every goal able to start or continue runs, and all of them tick; Minecraft's selector also
     * blocks a goal while a higher-priority running goal holds the same control, such as movement.
     */
    public void tick() {
        for (var entry : goals) {
            Goal goal = entry.getValue();
            if (running.contains(goal) ? goal.m_8045_() : goal.m_8036_()) running.add(goal);
            else if (running.remove(goal)) goal.stop();
        }
        for (var entry : goals) {
            if (running.contains(entry.getValue())) entry.getValue().tick();
        }
    }
}
