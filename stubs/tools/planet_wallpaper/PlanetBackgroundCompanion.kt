// Stand-in for PlanetBackground's companion; no caller uses a member of it.
package tools.planet_wallpaper

class PlanetBackgroundCompanion
