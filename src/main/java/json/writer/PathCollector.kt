/*
 * Turns a writer's scope stack into a path list of array indices and object names.
 */
package json.writer

internal object PathCollector {
  fun collectPath(depth: Int, stack: IntArray, pathNames: Array<String?>, pathIndices: IntArray): List<Any> {
    val list = ArrayList<Any>()
    for (i in 0 until depth) {
      when (stack[i]) {
        1, 2 -> list.add(pathIndices[i]) //Json array type
        3, 4, 5 -> {
          // Unnamed object levels are skipped, so stack [3,1], names ["a",null], indices [0,2]
          // gives ["a",2].
          if (pathNames[i] != null) { //Json object type
            list.add(pathNames[i] as Any)
          }
        }
      }
    }
    return list
  }
}
