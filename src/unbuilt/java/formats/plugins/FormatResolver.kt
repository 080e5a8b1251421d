/*
 * Gathers one handler from each plugin, skipping plugins that return null.
 */
package formats.plugins

import fd.Format

fun resolveFormats(format: Format): List<FormatHandler> {
    return services.mapNotNull{
        return@mapNotNull it.createHandler(format);
    }
}
