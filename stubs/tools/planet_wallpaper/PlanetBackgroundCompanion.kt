package tools.planet_wallpaper

/** Stand-in for PlanetBackground's companion; no caller uses a member of it. */
class PlanetBackgroundCompanion
