package formats.plugins

import java.util.ServiceLoader

// Format plugins discovered on the classpath through ServiceLoader.
val services: List<FormatPlugin> = ServiceLoader.load(FormatPlugin::class.java, FormatPlugin::class.java.classLoader).toList()
