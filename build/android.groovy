// Build step that does what the Android Gradle plugin would: unpacks each AAR dependency
// (jetified where it is pre-AndroidX), puts its classes on the class path, links the app's and
// the libraries' resources with aapt into R classes and the resource package, and writes the
// config that Robolectric reads.
import com.android.tools.build.jetifier.core.config.ConfigParser
import com.android.tools.build.jetifier.processor.FileMapping
import com.android.tools.build.jetifier.processor.Processor

import javax.tools.ToolProvider
import java.security.MessageDigest
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def classes = new File(project.build.outputDirectory)
def testClasses = new File(project.build.testOutputDirectory)
def aars = new File(target, 'aars')
def gen = new File(target, 'generated-sources/r')
def appGen = new File(gen, 'app')
def libGen = new File(gen, 'libs')
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def jetifyGroups = ['com.google.dagger', 'com.rengwuxian.materialedittext', 'com.daimajia.androidanimations',
                    'com.daimajia.easing']

def unzip = { File zip, File dest, boolean overwrite ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dest, e.name)
            if (e.directory || (e.name.startsWith('META-INF/') && !e.name.endsWith('.kotlin_module')) || (!overwrite && out.exists())) return
            out.parentFile.mkdirs()
            out.withOutputStream { it << z.getInputStream(e) }
        }
    }
}
def manifestPackage = { File manifest -> (manifest.text =~ /package="([^"]+)"/)[0][1] }
[aars, classes, testClasses, appGen, libGen].each { it.mkdirs() }

def resDirs = []
def packages = [] as Set
def processor = null
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aars, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, '.done').exists()) {
        def file = a.file
        if (a.groupId in jetifyGroups) {
            if (processor == null) {
                processor = Processor.getField('Companion').get(null).createProcessor3(
                        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
            }
            def out = new File(aars, "${a.artifactId}-${a.version}-jetified.aar")
            processor.transform2([new FileMapping(file, out)] as Set, true, false)
            file = out
        }
        unzip(file, dir, true)
        // aapt v1 refuses a format on attributes of the android: namespace
        dir.eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                def t = f.getText('UTF-8')
                def s = t.replaceAll(/<attr format="[^"]*" (name="android:[^"]*")/, '<attr $1')
                        .replaceAll(/(<attr name="android:[^"]*")\s+format="[^"]*"/, '$1')
                if (s != t) f.setText(s, 'UTF-8')
            }
        }
        new File(dir, '.done').text = ''
    }
    def into = a.scope == 'test' ? testClasses : classes
    def jars = []
    if (new File(dir, 'classes.jar').exists()) jars << new File(dir, 'classes.jar')
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jars << it }
    jars.each { unzip(it, into, false) }
    def rtxt = new File(dir, 'R.txt')
    if (a.scope != 'test' && rtxt.exists() && rtxt.length() > 0 && new File(dir, 'res').exists()) {
        resDirs << new File(dir, 'res')
        packages << manifestPackage(new File(dir, 'AndroidManifest.xml'))
    }
}

def all = new File(gen, 'all')
all.deleteDir()
all.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path, '-I', frameworkRes,
           '-J', all.path, '-F', new File(target, 'resources.ap_').path,
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['--extra-packages', packages.join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

// The app's R goes to Kotlin and javac; the libraries' R classes are large, so they are
// compiled here, once for each set of resource ids.
def appPackage = manifestPackage(new File(base, 'src/main/AndroidManifest.xml'))
def appR = new File(all, appPackage.replace('.', '/') + '/R.java')
def appDest = new File(appGen, appPackage.replace('.', '/') + '/R.java')
appDest.parentFile.mkdirs()
if (!appDest.exists() || appDest.text != appR.text) appDest.text = appR.text
appR.delete()
def libSources = []
all.eachFileRecurse { if (it.name == 'R.java') libSources << it }
def digest = MessageDigest.getInstance('SHA-1')
libSources.sort { it.path }.each { digest.update(it.bytes) }
def hash = digest.digest().encodeHex().toString()
def stamp = new File(libGen, 'hash')
if (!stamp.exists() || stamp.text != hash || !new File(classes, 'androidx/appcompat/R.class').exists()) {
    def javac = ToolProvider.systemJavaCompiler
    def rc = javac.run(null, null, null, (['-nowarn', '-encoding', 'UTF-8', '-d', classes.path] + libSources*.path) as String[])
    if (rc != 0) throw new RuntimeException('javac failed on the libraries\' R classes')
    stamp.text = hash
}

def config = new File(testClasses, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}\n" +
        "android_resource_apk=${new File(target, 'resources.ap_').absolutePath}\n" +
        "android_custom_package=${appPackage}\n"
