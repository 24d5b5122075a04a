/*
 * Detects the device CPU architecture and two SIMD features from /proc/cpuinfo, and holds small
 * console debug helpers. getCPUInfo caches the result of getCPUInfo_impl, which reads and
 * lowercases the text, then picks getCPUInfoEmu when Intel markers appear, else getCPUInfoDevice
 * when ARM markers appear. Both parsers locate a labelled section with indexOf, test substrings of
 * it, and fill a CPUInfo whose flags are indexed by CPUFeatures ordinal. log and tracecall print
 * only while bEnableDebugLog is true.
 */
package com.cyvalor.core.util;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import unnamed.StringUtils;

@SuppressLint("DefaultLocale")
public  class CPUUtils
{
	/**
	 * Ordinals index CPUInfo.Features, so adding or reordering constants changes the array size
	 * and which slot each flag uses.
	 */
	public enum CPUFeatures {ARM_NEON, INTEL_SSE};

    public enum CPUArch  {ARCH_ARM9e, ARCH_ARMv7, ARCH_ARMv8, ARCH_i3, ARCH_i5, ARCH_i7, ARCH_UNSUPPORTED};

	public static class CPUInfo
	{
		public CPUArch arch;
		public final boolean[] Features = new boolean[CPUFeatures.values().length];

		@Override
		@NotNull
		public String toString()
		{
			// Example: arch ARMv8 with only the neon flag gives "CPU arch: armv8 Features: neon"
			// plus a newline; sse is appended with a leading space.
			String res = arch == CPUArch.ARCH_ARM9e?"CPU arch: armv5te":
					arch == CPUArch.ARCH_ARMv7?"CPU arch: armv7":
					arch == CPUArch.ARCH_ARMv8?"CPU arch: armv8":
					arch == CPUArch.ARCH_i3?"CPU arch: i3":
					arch == CPUArch.ARCH_i5?"CPU arch: i5":
					arch == CPUArch.ARCH_i7?"CPU arch: i7":
					"CPU arch: unsupported";

			res = StringUtils.concat(res, " Features: ");

			res = Features[CPUFeatures.ARM_NEON.ordinal()]?StringUtils.concat(res, "neon"):res;
			res = Features[CPUFeatures.INTEL_SSE.ordinal()]?StringUtils.concat(res, " sse"):res;

			res= StringUtils.concat(res, "\n");

			return res;
		}
	}

	private static CPUInfo mCI;

    private static boolean bEnableDebugLog = true;

	/**
	 * Synchronized so concurrent first callers run detection once; the cached value is never
	 * reset, so later calls return the same object.
	 */
	public synchronized static CPUInfo getCPUInfo(){
		if(mCI==null){
			mCI = getCPUInfo_impl();

            System.out.printf("%s", mCI.toString());
        }
		return mCI;
	}

	/**
	 * Expects lowercased cpuinfo text and tries the processor line, then the model name line, then
	 * the implementer and architecture sections; e.g. a model name line containing armv7 yields
	 * ARCH_ARMv7.
	 */
	private static CPUInfo getCPUInfoDevice(String procCPUInfo)
	{
		CPUInfo cpu_inf = new CPUInfo();

		String s = "";

		if(procCPUInfo.contains("processor"))
		{
			s = procCPUInfo.substring(procCPUInfo.indexOf("processor"));
			s = s.substring(0, s.indexOf("\n"));
		}

        if( s.contains("armv6"))
            cpu_inf.arch = CPUArch.ARCH_ARM9e;
        else if(s.contains("armv7"))
			cpu_inf.arch = CPUArch.ARCH_ARMv7;
        else if(s.contains("armv8") || s.contains("aarch64"))
			cpu_inf.arch = CPUArch.ARCH_ARMv8;
		else
		{
			if(procCPUInfo.contains("model name"))
			{
				s = procCPUInfo.substring(procCPUInfo.indexOf("model name"));
				s = s.substring(0, s.indexOf("\n"));
			}

            if( s.contains("armv6"))
                cpu_inf.arch = CPUArch.ARCH_ARM9e;
            else if(s.contains("armv7"))
                cpu_inf.arch = CPUArch.ARCH_ARMv7;
            else if(s.contains("armv8") || s.contains("aarch64"))
                cpu_inf.arch = CPUArch.ARCH_ARMv8;
			else
			{
				cpu_inf.arch = CPUArch.ARCH_UNSUPPORTED;

				try
				{
                    // Falls back to the text checked so far when a section is missing
                    if(procCPUInfo.contains("cpu implementer"))
                        s = procCPUInfo.substring(procCPUInfo.indexOf("cpu implementer"));

					// Any of three implementer codes counts as ARM; the whole text after the label
					// is searched, not just its line.
					boolean bARM = s.contains("0x53") ||
                            s.contains("0x51") ||
                            s.contains("0x41");

					if(bARM)
					{
                        if(procCPUInfo.contains("cpu architecture"))
						    s = procCPUInfo.substring(procCPUInfo.indexOf("cpu architecture"));

						// s here runs from the label to the end of the text, and 8 is tested
						// before 7, so any 8 later in the text selects ARMv8.
						if(s.contains("8"))
							cpu_inf.arch = CPUArch.ARCH_ARMv8;
						else if(s.contains("7"))
							cpu_inf.arch = CPUArch.ARCH_ARMv7;
						else if(s.contains("5") || s.contains("6"))
							cpu_inf.arch = CPUArch.ARCH_ARM9e;
					}
				}catch(Exception e )
				{
					e.printStackTrace();
				}
			}
		}

		if(procCPUInfo.contains("features"))
		{
			s = procCPUInfo.substring(procCPUInfo.indexOf("features"));
			s = s.substring(0, s.indexOf("\n"));
		}

		// If no features line exists, s still holds whatever section was matched last.
		cpu_inf.Features[CPUFeatures.ARM_NEON.ordinal()] = s.contains("neon");

		// ARMv8 always reports neon, whatever the features line says.
		if(cpu_inf.arch == CPUArch.ARCH_ARMv8)
			cpu_inf.Features[CPUFeatures.ARM_NEON.ordinal()] = true;

		return cpu_inf;
	}

	/**
	 * Example: a model name line containing i5- gives ARCH_i5, and a flags line containing sse
	 * sets INTEL_SSE; i3 is tested before i5 and i7.
	 */
	private static CPUInfo getCPUInfoEmu(String procCPUInfo)
	{
		CPUInfo cpu_info = new CPUInfo();

		String s = "";

		if(procCPUInfo.contains("model name"))
		{
			s = procCPUInfo.substring(procCPUInfo.indexOf("model name"));
			s = s.substring(0, s.indexOf("\n"));
		}

        if(s.contains("i3-"))
            cpu_info.arch = CPUArch.ARCH_i3;
		else if(s.contains("i5-"))
            cpu_info.arch = CPUArch.ARCH_i5;
		else if(s.contains("i7-"))
            cpu_info.arch = CPUArch.ARCH_i7;
		else
            cpu_info.arch = CPUArch.ARCH_UNSUPPORTED;

		if(procCPUInfo.contains("flags"))
		{
			s = procCPUInfo.substring(procCPUInfo.indexOf("flags"));
			s = s.substring(0, s.indexOf("\n"));
		}

		cpu_info.Features[CPUFeatures.INTEL_SSE.ordinal()] = s.contains("sse");

		return cpu_info;
	}

	private static CPUInfo getCPUInfo_impl()
	{
		StringBuilder CPUInfo = new StringBuilder();
		CPUInfo cpu_info = new CPUInfo();
        cpu_info.arch = CPUArch.ARCH_UNSUPPORTED;

            System.out.printf("board: %s\n", Build.BOARD);
            System.out.printf("brand: %s\n", Build.BRAND);
            System.out.printf("device: %s\n", Build.DEVICE);
        System.out.printf("manufacturer: %s\n", Build.MANUFACTURER);
            System.out.printf("model: %s\n", Build.MODEL);
            System.out.printf("product: %s\n", Build.PRODUCT);
        System.out.printf("was commented cpu abi: %s", Build.SUPPORTED_ABIS[0]);

		if(Build.MANUFACTURER.contains("Genymotion"))
		{
            CPUInfo = new StringBuilder("ARM\n" +
                    "Processor: ARMv7\n" +
                    "Features: neon\n");
		}
		else
        {
            try
            {
                String info;
                ProcessBuilder cmd;

                String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
                cmd = new ProcessBuilder(args);

                Process process = cmd.start();
                InputStream in = process.getInputStream();
                byte[] re = new byte[4096];
                int n;

                // The finally step destroys the process and closes the stream even if a read
                // fails; the outer catch then discards any partial text.
                try {
                    while ((n = in.read(re)) != -1)
                        CPUInfo.append(new String(re, 0, n));
                } finally {
                    process.destroy();
                    in.close();
                }

                info = CPUInfo.toString().toLowerCase();

                CPUInfo = new StringBuilder(info);
            } catch (IOException ex) {

                CPUInfo = new StringBuilder();

                System.out.print("ERROR: can't reading cpu info\n");
            }
        }

        // Empty text, such as after a read failure, yields ARCH_UNSUPPORTED with every feature
        // false.
        if(CPUInfo.length() == 0)
			return cpu_info;

		boolean bIntel = CPUInfo.toString().contains("intel") ||
                CPUInfo.toString().contains("genuineiIntel");
		boolean bArm = CPUInfo.toString().contains("arm") ||
						CPUInfo.toString().contains("arch64");

		boolean bArmEmu = CPUInfo.toString().contains("0x41") ||
                CPUInfo.toString().contains("0x51") ||
                CPUInfo.toString().contains("0x53");

        // Intel markers win, so text containing both intel and arm goes to the emulator parser.
        if(bIntel)
			cpu_info = getCPUInfoEmu(CPUInfo.toString());
		else if(bArm || bArmEmu)
			cpu_info = getCPUInfoDevice(CPUInfo.toString());
		else
			System.out.print("ERROR: Unsupported platform. Can't detect system properties\n");

		return cpu_info;
	}

	public static void log(String format, Object... args) {
        if (!bEnableDebugLog)
            return;

        // With no extra arguments args is an empty array, not null, so format still passes through
        // String.format; only an explicit null array prints it unformatted.
        if (args == null)
            System.out.printf("D:%s%n", format);
        else
            System.out.printf("D:%s%n", String.format(format, args));
    }

    public static void tracecall() {
        if (!bEnableDebugLog)
            return;

        StackTraceElement[] st = Thread.currentThread().getStackTrace();

        // Reads frame index 3 of the current stack; wrapping this call in another helper shifts
        // which method that frame names.
        String res = String.format("D:%s:%s",
            st[3].getClassName(), st[3].getMethodName());

        System.out.println(res);
    }

    public static class libfilter implements FilenameFilter
	{
		private String part;

		public libfilter(String str) {
			part = str;
		}

		@Override
		public boolean accept(File dir, String name) {
			// part is spliced into a regular expression, so metacharacters keep their meaning:
			// part ssl accepts libssl.so, while a dot in part matches any character.
			return name.matches(".*" + part + ".*");
		}
	}
}
