/*
 * Contract for looking up worlds, their levels and one level's data string, plus calls that report
 * stars and time and that pick a world.
 */
package com.altatia.rabbitjump.level2;

import java.util.ArrayList;

public abstract interface WorldSource
{
  public abstract ArrayList getWorlds();
  
  public abstract ArrayList getLevels(int worldIndex);
  
  public abstract String getLevelData(int worldIndex, int levelIndex);
  
  public abstract void unlockLevel(int worldIndex, int levelIndex, int stars, int time);
  
  public abstract void selectWorld(int index);
}
