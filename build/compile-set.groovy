// Copies the project's sources that compile so far (src/main/java less the pom's
// <compile.excluded> list) to target/compile-src, which kotlinc and javac read.
// Each line of the list is a glob relative to src/main/java ("app/ads/**", "a/B.kt").
import java.nio.file.*

def base = project.basedir.toPath()
def src = base.resolve('src/main/java')
def out = Paths.get(project.build.directory, 'compile-src')
def globs = (project.properties['compile.excluded'] ?: '').readLines()*.trim().findAll { it && !it.startsWith('#') }
def fs = FileSystems.getDefault()
def matchers = globs.collect { fs.getPathMatcher('glob:' + it) }
if (Files.exists(out)) out.toFile().deleteDir()
int kept = 0, left = 0
Files.walk(src).filter { Files.isRegularFile(it) }.each { f ->
    def rel = src.relativize(f)
    if (matchers.any { it.matches(rel) }) { left++; return }
    def t = out.resolve(rel.toString())
    Files.createDirectories(t.parent)
    Files.copy(f, t, StandardCopyOption.COPY_ATTRIBUTES)
    kept++
}
log.info("compile-set: ${kept} files compiled, ${left} left out (pom: compile.excluded)")
